/*
 * Feeds an expandable list with skill groups, using one list of group titles and a map from each
 * title to its skills. Group rows choose their icon by matching the title against six configured
 * categories, falling back to the title's skill group. A group with no skills is shown as a greyed
 * "undiscovered" header. Child rows show the skill's picture, an equipped check for the current
 * gladiator, an elite or normal frame, and optionally a colour mask. Every bound view is also
 * stored in a map by skill name or group title, which callers read through getChildViews and
 * getGroupViews.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.HashMap;
import java.util.List;

public class SkillListAdapter extends BaseExpandableListAdapter
{

    private Context context;
    private List<String> groupTitles; // Title of the categories
    /**
     * Every title in groupTitles must be a key here, or getChildrenCount and getChild throw a
     * NullPointerException.
     */
    private HashMap<String, List<Skill>> childrenByGroup;
    /**
     * Defaults to false, so the colour mask is shown until setHideSkillIcons(true) is called.
     */
    private boolean hideSkillIcons;

    /**
     * Hold the view most recently bound for each name. Because convertView is reused, a stored
     * view may later be rebound to show a different skill or group.
     */
    HashMap<String, View> childViews = new HashMap<>();
    HashMap<String, View> groupViews = new HashMap<>();

    private Gladiator gladiator;

    public SkillListAdapter(Context context, Gladiator gladiator, List<String> groupTitles, HashMap<String, List<Skill>> frameworks)
    {
        this.context = context;
        this.gladiator = gladiator;
        this.groupTitles = groupTitles;
        this.childrenByGroup = frameworks;
    }

    /**
     * Only rows bound after this call reflect the new gladiator's equipped skills.
     */
    public void setGladiator(Gladiator gladiator){
        this.gladiator = gladiator;
    }

    public HashMap<String, View> getChildViews(){
        return this.childViews;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        Skill childSkill = (Skill) getChild(groupPosition, childPosition);

        // Inflates only when the list offers no recycled row; otherwise every field below is
        // overwritten on the reused view.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.skill_list_item , null);
        }

        final FrameLayout bg = convertView.findViewById(R.id.bg_move);
        final ImageView alreadyEquiped = convertView.findViewById(R.id.already_eq_check_iv);

        // Both branches set visibility so a recycled row never keeps the previous skill's check
        // mark.
        if (gladiator.hasSkillEquipped(childSkill))
        {
            alreadyEquiped.setVisibility(View.VISIBLE);
        }
        else
        {
            alreadyEquiped.setVisibility(View.INVISIBLE);
        }

        final ImageView skillImage = convertView.findViewById(R.id.skill_pic_iv);
        final ImageView skillColorHideImageMask = convertView.findViewById(R.id.skill_hide_iv);
        final TextView skillNameText = convertView.findViewById(R.id.list_item_skill_name_tv);

        skillImage.setImageResource(childSkill.getImageResource());

        if (childSkill.isElite())
        {
            bg.setBackgroundResource(R.drawable.gui_frame_elite_skill);
        }
        else
        {
            bg.setBackgroundResource(R.drawable.gui_frame);
        }

        skillNameText.setText(childSkill.getName());

        // When hidden, the mask is GONE. Otherwise its image comes from
        // DescriptionText.getColorHideIcon for this skill.
        if (hideSkillIcons)
        {
            skillColorHideImageMask.setVisibility(View.GONE);
        }
        else
        {
            skillColorHideImageMask.setVisibility(View.VISIBLE);

            // Setting the color hide icon
            int colorHideIconId = DescriptionText.getColorHideIcon(childSkill);
            skillColorHideImageMask.setImageResource(colorHideIconId);
        }

        // Keyed by skill name, so two skills with the same name in different groups overwrite each
        // other's entry.
        this.childViews.put(childSkill.getName(), convertView);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Looks up the group's title by position, then the size of that title's skill list.
        return this.childrenByGroup.get(this.groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return groupTitles.size();
    }

    public void setHideSkillIcons(boolean hideSkillIcons){
        this.hideSkillIcons = hideSkillIcons;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        final String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null)
        {
            final LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.skill_list_header, null);
        }

        final ViewGroup skillHeaderBg = convertView.findViewById(R.id.skill_list_header_bg);

        // Icon miniature
        final ImageView categoryMiniature = convertView.findViewById(R.id.skill_categ_miniature_iv);

        final ImageView arrow = convertView.findViewById(R.id.arror_iv);
        final CircleImageView categoryIcon = convertView.findViewById(R.id.skill_categ_iv);
        final ImageView graduationHat = convertView.findViewById(R.id.skills_main_iv);
        final TextView categoryTextView = convertView.findViewById(R.id.skill_categ_tv);
        final TextView count = convertView.findViewById(R.id.skill_categ_count_tv);


        categoryTextView.setText(headerTitle);
        count.setText("Count: " + getChildrenCount(groupPosition));

        // Hiding the undiscovered categories
        if (getChildrenCount(groupPosition) == 0)
        {
            arrow.setVisibility(View.GONE);
            categoryIcon.setAlpha(0.3f);
            categoryTextView.setTextColor(Color.GRAY);
            categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getUndiscoveredCategoryIcon());
            categoryMiniature.setVisibility(View.GONE);
            categoryTextView.setText("Undiscovered skill category");
            count.setVisibility(View.GONE);

            graduationHat.setAlpha(0.4f);
        }
        else
        {
            arrow.setVisibility(View.VISIBLE);
            graduationHat.setAlpha(1f);
            categoryMiniature.setVisibility(View.VISIBLE);

            // Titles are compared in order against the six configured categories, and the first
            // match wins. Any other title takes its icon from getSkillGroup(title), which must
            // resolve for it.
            if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getFirstSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getFirstSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getFirstSkillCategoryMiniature());

            }
            else if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getSecondSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getSecondSkillCategoryMiniature());
            }
            else if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getThirdSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getThirdSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getThirdSkillCategoryMiniature());
            }
            else if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getFourthSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getFourthSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getFourthSkillCategoryMiniature());
            }
            else if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getFifthSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getFifthSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getFifthSkillCategoryMiniature());
            }
            else if (headerTitle.equals(GameConfig.DEFAULT_CONFIG.getSixthSkillCategory()))
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSixthSkillCategoryIcon());
                categoryMiniature.setVisibility(View.VISIBLE);
                categoryMiniature.setImageResource(GameConfig.DEFAULT_CONFIG.getSixthSkillCategoryMiniature());
            }
            // Any other skill group
            else
            {
                categoryIcon.setImageResource(GameConfig.DEFAULT_CONFIG.getSkillGroup(headerTitle).getImageResource());
                categoryMiniature.setVisibility(View.GONE);
            }

            // Resets alpha, colour and count visibility because a recycled header may come from an
            // undiscovered group.
            categoryIcon.setAlpha(1f);
            categoryTextView.setTextColor(Color.WHITE);
            count.setVisibility(View.VISIBLE);
        }

        // The arrow follows the expanded state on every bind, including recycled views.
        if (isExpanded)
        {
            arrow.setImageResource(R.drawable.gui_arrow_up);
        }
        else
        {
            arrow.setImageResource(R.drawable.gui_arrow_down);
        }

        groupViews.put(headerTitle, convertView);

        return convertView;
    }

    public HashMap<String, View> getGroupViews(){
        return this.groupViews;
    }

    @Override
    public boolean hasStableIds()
    {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // The id is the position within its group only, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public Skill getChild(int groupPosition, int childPosition)
    {
        return (Skill) this.childrenByGroup.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

}

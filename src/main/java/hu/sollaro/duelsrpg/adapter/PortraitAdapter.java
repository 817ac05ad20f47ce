/*
 * Shows portrait images in a grid-style AdapterView from a list of drawable names. getView reuses
 * views through a PortraitHolder stored as each view's tag, and getDrawableId turns each name into
 * a drawable id, falling back to gui_fallback_icon.
 */
package hu.sollaro.duelsrpg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import hu.sollaro.duelsrpg.cult.R;

import java.util.List;

public class PortraitAdapter extends BaseAdapter {

    private Context context;
    private List<String> names;
    LayoutInflater inflater;

    public PortraitAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Resolves the name through Resources.getIdentifier, which returns 0 when no drawable has that
     * name. Both that result and a thrown exception switch to gui_fallback_icon, and if that is
     * also missing, 0 is returned.
     */
    public int getDrawableId(Context context, String name) {
        int id;
        try {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }catch (Exception e){
            id = context.getResources().getIdentifier("gui_fallback_icon", "drawable", context.getPackageName());
        }
        if (id==0){
            id = context.getResources().getIdentifier("gui_fallback_icon", "drawable", context.getPackageName());

        }
        return id;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the image view so recycled rows skip findViewById.
     */
    public class PortraitHolder {
        public ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PortraitHolder holder;
        if (convertView==null){

            convertView = inflater.inflate(R.layout.grid_item_portrait, null);

            holder = new PortraitHolder();

            holder.icon = (ImageView) convertView.findViewById(R.id.grid_item_image);

            convertView.setTag(holder);

        }
        else {

            // A recycled view already carries its holder in its tag, set when it was first
            // inflated.
            holder = (PortraitHolder) convertView.getTag();
        }

        String mobile = getItem(position);
        holder.icon.setImageResource(getDrawableId(context, mobile));

        return convertView;
    }
}

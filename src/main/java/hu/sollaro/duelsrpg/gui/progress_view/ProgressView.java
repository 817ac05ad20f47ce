/*
 * A stat bar made of two stacked ProgressBars plus a label, bound from a StatBar and then animated
 * by deltas. bind sets the label, the maximum, the progress, the text and the drawables on both
 * bars. animateBy moves one bar (the trailing one) by the full amount at once and moves the other
 * (the leading one) one unit at a time on a Handler, so the gap between them shows the change
 * while it closes. The text is refreshed from the leading bar on every step. If the font fails to
 * load in the constructor, the error is printed and the default typeface stays.
 */
package hu.sollaro.duelsrpg.gui.progress_view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.status.progress.StatBar;

public class ProgressView extends FrameLayout {

    ProgressBar mainBar;
    ProgressBar differenceBar;
    TextView nameText;
    TextView regenText;
    String label;

    final int stepDuration = GameConfig.DEFAULT_CONFIG.getStepDuration(); // spread over all steps of one animation
    Handler handler;
    Runnable ticker;
    /**
     * Not changed within this class; when it is true, animateBy applies the whole change at once.
     */
    boolean skipAnimation = false;
    /**
     * When true, the label shows only the raw values and no percentage.
     */
    boolean compact = false;

    ProgressBar leadingBar;
    ProgressBar trailingBar;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context,attrs);
        inflate(getContext(), R.layout.view_progress, this);

        this.mainBar = (ProgressBar) findViewById(R.id.view_progress_bar_main);
        this.differenceBar = (ProgressBar) findViewById(R.id.view_progress_bar_difference);
        this.nameText = (TextView)findViewById(R.id.view_progress_name_tv);
        this.regenText = (TextView) findViewById(R.id.view_progress_regen_tv);

        try {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BreeSerif-Regular.ttf");
            nameText.setTypeface(myTypeface);
            regenText.setTypeface(myTypeface);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void updateText(int currentValue, int maxValue) {
        // Float division avoids integer truncation; for example, 37 of 120 gives 30.8, which is
        // cast to 30. A maxValue of 0 gives NaN or infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        int percent = (int) ((currentValue / (0.0F + maxValue)) * 100);

        if(compact) {
            nameText.setText(label + " " + currentValue + " / " + maxValue);
        } else {
            // A nonzero value that rounds down to 0% is shown as 1%; for example, 1 of 500 is 0.2%
            // and displays 1%, so a nearly empty bar does not read as empty.
            if(currentValue != 0 && percent == 0) {
                percent = 1;
            }
            nameText.setText(label + " " + percent + "%     -     " + currentValue + " / "+maxValue);
        }
    }

    private void setMax(int maximum) {
        mainBar.setMax(maximum);
        differenceBar.setMax(maximum);
    }

    private void setProgress(int progress) {
        mainBar.setProgress(progress);
        differenceBar.setProgress(progress);
    }

    public String getText(){
        return nameText.getText().toString();
    }

    public void setRegenText(String regen) {
        regenText.setText(regen);
    }

    private void setBarDrawables(int mainDrawable, int differenceDrawable) {
        mainBar.setProgressDrawable(getContext().getResources().getDrawable(mainDrawable));
        differenceBar.setProgressDrawable(getContext().getResources().getDrawable(differenceDrawable));
    }

    public void animateBy(final int amount) {
        // For a positive amount the difference bar leads and the main bar trails; otherwise it is
        // the reverse. Both bars move toward progress minus amount, so a positive amount lowers
        // them.
        if(amount > 0) {
            leadingBar = differenceBar;
            trailingBar = mainBar;
        } else {
            leadingBar = mainBar;
            trailingBar = differenceBar;
        }

        // Kept in a final local because the Runnable needs it, and a later call may reassign the
        // fields.
        final ProgressBar bar = leadingBar;

        handler = new Handler();

        // The same ticker is posted many times; each run moves the leading bar one unit toward the
        // target and updates the text from it.
        ticker = new Runnable() {
            @Override
            public void run() {
                if(amount > 0) {
                    bar.setProgress(bar.getProgress() - 1);
                } else {
                    bar.setProgress(bar.getProgress() + 1);
                }

                updateText(bar.getProgress(), bar.getMax());
            }
        };

        if(amount != 0) {
            // A change of exactly one, or skipAnimation set to true, goes to the immediate branch
            // instead.
            if(Math.abs(amount) != 1 && skipAnimation == false) {
                // The integer division happens before the float conversion; for example, if
                // stepDuration were 500 and the amount 30, the delay would be 16, and an amount
                // larger than stepDuration gives 0, so all steps fire at once.
                float delay = stepDuration/Math.abs(amount);

                trailingBar.setProgress(trailingBar.getProgress() - amount); //full JUMP now, the leading bar follows step by step

                for(int i = 0; i < Math.abs(amount); i++ ) {
                    // Steps are scheduled at 0, delay, 2*delay and so on, so the last step lands
                    // just before the full duration.
                    handler.postDelayed(ticker, (long) (delay*i));
                }

            } else {
                // Both bars move together, so no difference segment appears.
                leadingBar.setProgress(leadingBar.getProgress() - amount);
                trailingBar.setProgress(trailingBar.getProgress() - amount);

                updateText(leadingBar.getProgress(), leadingBar.getMax());
            }
        }
    }



    public void bind(StatBar stat){
        this.label = stat.getLabel();
        // Both bars share this maximum and start from the same progress, which animateBy relies on
        // when it picks one to lead.
        setMax(stat.getMaximum2());
        setProgress(stat.getCurrent());
        updateText(stat.getCurrent(), stat.getMaximum2());
        setBarDrawables(stat.getMainDrawable(), stat.getDifferenceDrawable());
    }
}

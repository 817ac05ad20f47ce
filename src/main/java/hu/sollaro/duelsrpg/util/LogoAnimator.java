package hu.sollaro.duelsrpg.util;

import android.widget.ImageView;

import java.util.List;

/**
 * The splash screen's logos: each image fades in on one of the two views in turn while the one
 * before fades out; the last image stays.
 */
public class LogoAnimator {
    /** Length of one fade, in ms. */
    private static final long FADE_DURATION = 800;
    /** How long a logo stays fully shown before the next one fades in, in ms. */
    private static final long SHOW_DURATION = 1800;

    public static void animate(ImageView firstView, ImageView secondView, List<Integer> images) {
        firstView.setAlpha(0f);
        secondView.setAlpha(0f);
        showImage(new ImageView[]{firstView, secondView}, images, 0);
    }

    private static void showImage(final ImageView[] views, final List<Integer> images, final int index) {
        if (index >= images.size()) {
            return;
        }
        final ImageView shown = views[index % 2];
        ImageView previous = views[(index + 1) % 2];
        shown.setImageResource(images.get(index));
        if (index > 0) {
            previous.animate().alpha(0f).setDuration(FADE_DURATION);
        }
        shown.animate().alpha(1f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                shown.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showImage(views, images, index + 1);
                    }
                }, SHOW_DURATION);
            }
        });
    }
}

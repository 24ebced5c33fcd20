package peldano.main.Onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mosalsa.free.wifi.map.connection.anywhere.unlimited.hotspot.R;

/**
 * Fades and shifts page elements in proportion to how far the page is from the center.
 */
public class OnboardingPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        // Every page needs an Integer tag; a missing tag throws here.
        int pageIndex = (int) page.getTag();
        float pageWidth = page.getWidth();
        float pageWidthTimesPosition = pageWidth * position;
        float absPosition = Math.abs(position);

        if (position <= -1.0f || position >= 1.0f) {

            // The page is not visible. This is a good place to stop
            // any potential work / animations you may have running.

        } else if (position == 0.0f) {

            // The page is selected. This is a good time to reset Views
            // after animations as you can't always count on the PageTransformer
            // callbacks to match up perfectly.

        } else {

            // The page is currently being scrolled / swiped. This is
            // a good place to show animations that react to the user's
            // swiping as it provides a good user experience.

            // Counter-animate the page number
            final View tv = page.findViewById(R.id.textView7);
            // Example: at position 0.5 on a 1000 px page, alpha is 0.5, the title moves 250 px up
            // and the image 750 px left. At -0.5 both move the opposite way.
            tv.setAlpha(1 - absPosition);

            // Move the title up
            final View title = page.findViewById(R.id.textView8);
            title.setTranslationY(-pageWidthTimesPosition / 2);
            title.setAlpha(1 - absPosition);

            // Subtly shift the image
            final View image = page.findViewById(R.id.imageView3);
            // The image is optional, but textView7 and textView8 must exist in every page.
            if (image != null) {
                image.setAlpha(1 - absPosition);
                image.setTranslationX(-pageWidthTimesPosition * 1.5f);
            }
        }
    }
}

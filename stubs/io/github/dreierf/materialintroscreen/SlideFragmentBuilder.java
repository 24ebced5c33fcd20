// Stand-in for material-intro-screen (not served here): steps through the slides, asks each slide's permissions, and lets canMoveFurther gate Next.
package io.github.dreierf.materialintroscreen;

import android.os.Bundle;

public class SlideFragmentBuilder {
    private final Bundle args = new Bundle();

    public SlideFragmentBuilder backgroundColor(int color) {
        args.putInt(SlideFragment.BACKGROUND_COLOR, color);
        return this;
    }

    public SlideFragmentBuilder buttonsColor(int color) {
        args.putInt(SlideFragment.BUTTONS_COLOR, color);
        return this;
    }

    public SlideFragmentBuilder neededPermissions(String[] permissions) {
        args.putStringArray(SlideFragment.PERMISSIONS, permissions);
        return this;
    }

    public SlideFragmentBuilder image(int image) {
        args.putInt(SlideFragment.IMAGE, image);
        return this;
    }

    public SlideFragmentBuilder title(String title) {
        args.putString(SlideFragment.TITLE, title);
        return this;
    }

    public SlideFragmentBuilder description(String description) {
        args.putString(SlideFragment.DESCRIPTION, description);
        return this;
    }

    public SlideFragment build() {
        SlideFragment slide = new SlideFragment();
        slide.setArguments(args);
        return slide;
    }
}

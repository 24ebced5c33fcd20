// Stand-in for material-intro-screen (not served here): steps through the slides, asks each slide's permissions, and lets canMoveFurther gate Next.
package io.github.dreierf.materialintroscreen.animations;

import android.view.View;

public interface IViewTranslation {
    void translate(View view, float percentage);
}

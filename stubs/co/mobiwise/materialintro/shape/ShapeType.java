// Stand-in for mobiwise MaterialIntroView (not served here): show() puts the info text up as a toast.
package co.mobiwise.materialintro.shape;

public enum ShapeType {
    CIRCLE
}

// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the horizontal slide
// animator (no animation is played by this stand-in).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}

// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the transition animations of
// fragment changes (none are played by this stand-in).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}

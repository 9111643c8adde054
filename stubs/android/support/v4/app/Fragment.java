// Stand-in for the pre-AndroidX support Fragment that ARouter 1.5.2's bytecode still names (a Jetifier would rewrite
// it to androidx); present only so that ARouter's instanceof check can load. No app class extends it.
package android.support.v4.app;

public class Fragment {
}

// Stand-in for the toolchain's runtime library: the mark of an Activity built by the toolchain.
package anywheresoftware.b4a;

public interface B4AActivity {
}

/*
 * Immutable pair Layout returns: a holds the x or width, b the y or height.
 */
package cat.quumi.mwquiz.render.layout;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Calc {

    public final double a;
    public final double b;

    public Calc(double a, double b) {
        this.a = a;
        this.b = b;
    }
}

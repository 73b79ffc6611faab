package d3;

/**
 * Stand-in for the shrunk name of a colour helper: b(x, y, z) turns a CIE XYZ colour (white at
 * Y = 100) into an opaque sRGB ARGB int, with the sRGB matrix and transfer curve of IEC 61966-2-1.
 * Channels outside the gamut are clamped.
 */
public final class e_2 {
    private e_2() {
    }

    public static int b(float x, float y, float z) {
        double xs = x / 100.0, ys = y / 100.0, zs = z / 100.0;
        int r = channel(3.2406 * xs - 1.5372 * ys - 0.4986 * zs);
        int g = channel(-0.9689 * xs + 1.8758 * ys + 0.0415 * zs);
        int b = channel(0.0557 * xs - 0.2040 * ys + 1.0570 * zs);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** Linear light 0..1 to an 8-bit encoded channel. */
    private static int channel(double linear) {
        double v = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.max(0, Math.min(255, Math.round(v * 255.0)));
    }
}

package cg;

import org.objectweb.asm.Type;

/** Stand-in for the shrunk name of ASM's Type: {@link #a} is the real type's sort. */
public final class v_2 {
    public final Type type;
    public final int a;

    public v_2(Type type) {
        this.type = type;
        this.a = type.getSort();
    }
}

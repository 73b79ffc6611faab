package cg;

import org.objectweb.asm.MethodVisitor;

/** Stand-in for the shrunk name of ASM's MethodVisitor: r(...) is visitMethodInsn on the real one. */
public class p_2 {
    public final MethodVisitor mv;

    public p_2(MethodVisitor mv) {
        this.mv = mv;
    }

    public void r(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        mv.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }
}

package cg;

import org.objectweb.asm.Label;

/** Stand-in for the shrunk name of ASM's Label: the real class. */
public class o_2 extends Label {
}

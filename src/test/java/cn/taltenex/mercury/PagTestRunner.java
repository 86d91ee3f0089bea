package cn.taltenex.mercury;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassInstrumentor;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.MutableClass;

/**
 * A Robolectric runner for tests that show libpag's views (PAGView, PAGImageView): it has Robolectric instrument
 * libpag (org.libpag and its bundled loader org.extra), so that libpag's native methods do nothing instead of calling
 * its native library, which has no host build; the Java side of the views runs as it is.
 *
 * <p>Why a runner of its own: Robolectric moves each constructor's body after the super() call into a method of its
 * own. libpag's constructors are optimised to push copies of {@code this} before super() and use them after it
 * ({@code aload_0; dup; dup2; ...; invokespecial super.<init>; ... putfield}); split there, the moved body pops values
 * it never had, and ASM fails computing its frames (ArrayIndexOutOfBounds / NegativeArraySize in Frame). The
 * instrumentor here first writes such a constructor in the plain form: the copies are dropped before super() and
 * pushed again right after it (the same object, now initialised), which leaves the behaviour as it was.
 */
public class PagTestRunner extends RobolectricTestRunner {
    public PagTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector().bind(ClassInstrumentor.class, ConstructorCopiesInstrumentor.class).build());
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("org.libpag")
                .addInstrumentedPackage("org.extra")
                .build();
    }

    /** Robolectric's instrumentor, with constructors that keep copies of {@code this} across super() made plain first. */
    public static class ConstructorCopiesInstrumentor extends ClassInstrumentor {
        @Override
        protected void instrumentConstructor(MutableClass mutableClass, MethodNode method) {
            movePushesOfThisPastSuper(mutableClass.classNode.name, mutableClass.classNode.superName, method);
            super.instrumentConstructor(mutableClass, method);
        }

        /**
         * When every instruction before the super() call only pushes a value (a local, a constant, a copy of the top),
         * rewrites the start as: this, the call's arguments, the call, then the values that were left below the
         * receiver, pushed again. No-op for constructors of any other form.
         */
        static void movePushesOfThisPastSuper(String owner, String superName, MethodNode method) {
            InsnList insns = method.instructions;
            java.util.List<AbstractInsnNode> stack = new java.util.ArrayList<>(); // the instruction that pushed each entry
            java.util.List<AbstractInsnNode> prefix = new java.util.ArrayList<>();
            MethodInsnNode superCall = null;
            for (AbstractInsnNode i = next(insns.getFirst()); i != null; i = next(i.getNext())) {
                int op = i.getOpcode();
                if (op == Opcodes.INVOKESPECIAL && "<init>".equals(((MethodInsnNode) i).name)) {
                    MethodInsnNode call = (MethodInsnNode) i;
                    if (!owner.equals(call.owner) && !superName.equals(call.owner)) {
                        return;
                    }
                    superCall = call;
                    break;
                }
                if (op == Opcodes.DUP) {
                    if (stack.isEmpty() || size(stack.get(stack.size() - 1)) != 1) return;
                    stack.add(stack.get(stack.size() - 1));
                } else if (op == Opcodes.DUP2) {
                    if (stack.isEmpty()) return;
                    AbstractInsnNode top = stack.get(stack.size() - 1);
                    if (size(top) == 2) {
                        stack.add(top);
                    } else {
                        if (stack.size() < 2 || size(stack.get(stack.size() - 2)) != 1) return;
                        AbstractInsnNode below = stack.get(stack.size() - 2);
                        stack.add(below);
                        stack.add(top);
                    }
                } else if (size(i) > 0) {
                    stack.add(i);
                } else {
                    return; // not a plain push: leave the constructor as it is
                }
                prefix.add(i);
            }
            if (superCall == null) {
                return;
            }
            int args = org.objectweb.asm.Type.getArgumentTypes(superCall.desc).length;
            int leftovers = stack.size() - args - 1;
            if (leftovers <= 0) {
                return; // nothing stays on the stack across super(): Robolectric copes
            }
            AbstractInsnNode receiver = stack.get(leftovers);
            if (!(receiver instanceof VarInsnNode) || receiver.getOpcode() != Opcodes.ALOAD || ((VarInsnNode) receiver).var != 0) {
                return;
            }
            InsnList before = new InsnList();
            for (AbstractInsnNode pushed : stack.subList(leftovers, stack.size())) {
                before.add(pushed.clone(null));
            }
            InsnList after = new InsnList();
            for (AbstractInsnNode pushed : stack.subList(0, leftovers)) {
                after.add(pushed.clone(null));
            }
            for (AbstractInsnNode i : prefix) {
                insns.remove(i);
            }
            insns.insertBefore(superCall, before);
            insns.insert(superCall, after);
        }

        /** Stack slots pushed by a plain push instruction, 0 for any other instruction. */
        private static int size(AbstractInsnNode i) {
            switch (i.getOpcode()) {
                case Opcodes.ALOAD: case Opcodes.ILOAD: case Opcodes.FLOAD: case Opcodes.ACONST_NULL:
                case Opcodes.ICONST_M1: case Opcodes.ICONST_0: case Opcodes.ICONST_1: case Opcodes.ICONST_2:
                case Opcodes.ICONST_3: case Opcodes.ICONST_4: case Opcodes.ICONST_5: case Opcodes.FCONST_0:
                case Opcodes.FCONST_1: case Opcodes.FCONST_2: case Opcodes.BIPUSH: case Opcodes.SIPUSH:
                    return 1;
                case Opcodes.LLOAD: case Opcodes.DLOAD: case Opcodes.LCONST_0: case Opcodes.LCONST_1:
                case Opcodes.DCONST_0: case Opcodes.DCONST_1:
                    return 2;
                case Opcodes.LDC:
                    Object c = ((org.objectweb.asm.tree.LdcInsnNode) i).cst;
                    return c instanceof Long || c instanceof Double ? 2 : 1;
                default:
                    return 0;
            }
        }

        private static AbstractInsnNode next(AbstractInsnNode insn) {
            while (insn != null && insn.getOpcode() < 0) {
                insn = insn.getNext();
            }
            return insn;
        }
    }
}

/*
 * Keeps the @Hook methods that HookLoader registers, keyed by target class, and rewrites each such
 * class as it loads. For each matching method it inserts a static call to the hook before the
 * first instruction or before every return, then writes the class with frames recomputed.
 * Registration has to happen before a target class loads, because a class that loaded earlier
 * found no list here and passed through unchanged. Superclass lookups for frame computation read
 * class files as bytes instead of loading classes.
 */
package net.symenia.rinneganaddon.hooklib.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.symenia.rinneganaddon.hooklib.asm.InjectionPoint;
import net.symenia.rinneganaddon.hooklib.asm.ReturnCondition;
import net.symenia.rinneganaddon.hooklib.asm.ReturnValue;
import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Injects the registered hooks into their target classes as those load. Other classes pass
 * unchanged.
 */
public class PrimaryClassTransformer implements IClassTransformer, Opcodes {

    /**
     * Hooks by target class name, in the order they were registered.
     */
    private static final Map<String, List<AsmHook>> hooks = new HashMap<>();

    /**
     * The key is the dotted name of the hook's first parameter, such as HooksTest$Target, so every
     * hook needs that parameter.
     */
    static void registerHook(String owner, MethodNode method, AnnotationNode annotation) {
        hooks.computeIfAbsent(Type.getArgumentTypes(method.desc)[0].getClassName(), name -> new ArrayList<>())
                .add(new AsmHook(owner, method, annotation));
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        List<AsmHook> classHooks = hooks.get(transformedName);
        // A class with no hooks is not even parsed, and its bytes come back as given.
        if (classHooks == null) return basicClass;
        ClassNode node = new ClassNode();
        new ClassReader(basicClass).accept(node, 0);
        for (MethodNode method : node.methods) {
            // Points are found in the original code, so no hook lands in another hook's code.
            AbstractInsnNode[] original = method.instructions.toArray();
            // Each call goes in right before the same instruction and after calls inserted
            // earlier, so hooks at one point run in registration order.
            for (AsmHook hook : classHooks) {
                // A method matches on its name and its parameter list, and its return type is
                // ignored. For example, targetArgs "(Z)" matches Target.run "(Z)V".
                if (!hook.name.equals(method.name) || !method.desc.startsWith(hook.targetArgs)) continue;
                for (AbstractInsnNode insn : original) {
                    // HEAD takes the first instruction, whatever kind it is. RETURN takes IRETURN
                    // through RETURN, the six return opcodes, so a throw passes no hook.
                    if (hook.point == InjectionPoint.HEAD && insn == original[0]
                            || hook.point == InjectionPoint.RETURN && insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) {
                        // Target.run has two returns, so its hook runs on both paths.
                        method.instructions.insertBefore(insn, call(method, hook));
                    }
                }
            }
        }
        // COMPUTE_FRAMES is needed because the inserted jumps and calls change the stack map
        // frames. ASM asks getCommonSuperClass while computing them, and its default
        // implementation would load classes.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES) {
            /**
             * Reads the super classes from their bytes: no class loads during a transformation.
             */
            @Override
            protected String getCommonSuperClass(String type1, String type2) {
                List<String> supers = new ArrayList<>();
                // Collects type1 and all its superclasses. The walk over type2 then returns the
                // first shared one; for B and C that both extend A, the result is A. Interfaces
                // are not considered.
                for (String type = type1; type != null; type = superName(type)) supers.add(type);
                for (String type = type2; type != null; type = superName(type)) if (supers.contains(type)) return type;
                // Reached when the chains share nothing, including when a class file can't be
                // read.
                return "java/lang/Object";
            }
        };
        node.accept(writer);
        return writer.toByteArray();
    }

    private static String superName(String type) {
        try (InputStream in = PrimaryClassTransformer.class.getClassLoader().getResourceAsStream(type + ".class")) {
            return new ClassReader(in).getSuperName();
        } catch (IOException | RuntimeException e) {
            // Any read failure ends the chain as if the class had no superclass.
            return null;
        }
    }

    /**
     * Calls the hook with this, or null when the target is static, then the target's arguments.
     */
    private static InsnList call(MethodNode method, AsmHook hook) {
        InsnList list = new InsnList();
        boolean isStatic = (method.access & ACC_STATIC) != 0;
        // A static target has no this, so the hook's first argument gets null.
        list.add(isStatic ? new InsnNode(ACONST_NULL) : new VarInsnNode(ALOAD, 0));
        int local = isStatic ? 0 : 1;
        for (Type arg : Type.getArgumentTypes(method.desc)) {
            // getOpcode picks the load instruction that fits the type. Long and double take two
            // slots, so for an instance method (JZ) the J is read from slot 1 and the Z from slot
            // 3. The values are read at the injection point, so they reflect any reassignment of a
            // parameter.
            list.add(new VarInsnNode(arg.getOpcode(ILOAD), local));
            local += arg.getSize();
        }
        // The hook's own descriptor is used, so its parameters must be the target followed by the
        // target's arguments.
        list.add(new MethodInsnNode(INVOKESTATIC, hook.owner, hook.name, hook.desc, false));
        Type hookReturn = Type.getReturnType(hook.desc);
        if (hook.returnCondition == ReturnCondition.NEVER) {
            // NEVER drops the result: POP2 for a long or double, POP for anything else, and
            // nothing for void.
            if (hookReturn.getSize() > 0) list.add(new InsnNode(hookReturn.getSize() == 2 ? POP2 : POP));
        } else {
            // ON_TRUE: a true result returns at once, with nothing or with the hook's result.
            Type targetReturn = Type.getReturnType(method.desc);
            ReturnValue value = targetReturn.getSort() == Type.VOID ? ReturnValue.VOID : ReturnValue.HOOK_RETURN_VALUE;
            LabelNode proceed = new LabelNode();
            // For a non-void target the hook's result is kept for returning. With a result of 1
            // the stack is [1,1]; IFEQ pops one copy, sees a nonzero value and returns the other.
            // With 0 it jumps, and the POP at proceed drops the copy. The hook's result must be
            // int-like for IFEQ.
            if (value == ReturnValue.HOOK_RETURN_VALUE) list.add(new InsnNode(DUP));
            list.add(new JumpInsnNode(IFEQ, proceed));
            list.add(new InsnNode(targetReturn.getOpcode(IRETURN)));
            list.add(proceed);
            if (value == ReturnValue.HOOK_RETURN_VALUE) list.add(new InsnNode(POP));
        }
        return list;
    }

    /**
     * One @Hook method, as read from its container's bytes.
     */
    private static class AsmHook {
        final String owner, name, desc, targetArgs;
        final ReturnCondition returnCondition;
        final InjectionPoint point;

        AsmHook(String owner, MethodNode method, AnnotationNode hook) {
            this.owner = owner;
            name = method.name;
            desc = method.desc;
            // The target's parameters are the hook's after the first.
            targetArgs = "(" + desc.substring(desc.indexOf(';') + 1, desc.indexOf(')') + 1);
            // A default value is absent from the class file, so a missing returnCondition reads as
            // "NEVER".
            returnCondition = ReturnCondition.valueOf(value(hook, "returnCondition", "NEVER"));
            AnnotationNode at = value(hook, "at", null);
            point = InjectionPoint.valueOf(value(at, "point", null));
        }

        /**
         * A value, or the default that the class file leaves out; an enum as its name.
         */
        @SuppressWarnings("unchecked")
        private static <T> T value(AnnotationNode annotation, String key, T missing) {
            for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
                Object value = annotation.values.get(i + 1);
                // values alternate name and value. An enum comes as a String[] of descriptor and
                // constant name, and index 1 is the name that valueOf needs.
                if (annotation.values.get(i).equals(key)) return (T) (value instanceof String[] ? ((String[]) value)[1] : value);
            }
            return missing;
        }
    }
}

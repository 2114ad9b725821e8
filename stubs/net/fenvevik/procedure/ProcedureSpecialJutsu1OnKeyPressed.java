// Stand-in for fenvevik's special jutsu 1 key procedure.
package net.fenvevik.procedure;

import java.util.Map;

public class ProcedureSpecialJutsu1OnKeyPressed {
    public static void executeProcedure(Map<String, Object> dependencies) { }
}

// Stand-in for fenvevik's special jutsu 4 key procedure.
package net.fenvevik.procedure;

import java.util.Map;

public class ProcedureSpecialJutsu4OnKeyPressed {
    public static void executeProcedure(Map<String, Object> dependencies) { }
}

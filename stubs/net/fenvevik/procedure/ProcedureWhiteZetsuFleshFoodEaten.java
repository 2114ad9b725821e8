// Stand-in for fenvevik's White Zetsu flesh procedure.
package net.fenvevik.procedure;

import java.util.Map;

public class ProcedureWhiteZetsuFleshFoodEaten {
    public static void executeProcedure(Map<String, Object> dependencies) { }
}

// Stand-in for fenvevik's element registry.
package net.fenvevik;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ElementsFenvevikMod {
    public static class ModElement {
        @Retention(RetentionPolicy.RUNTIME)
        public @interface Tag {
        }
        public final int sortid;
        public ModElement(ElementsFenvevikMod elements, int sortid) { this.sortid = sortid; }
        public void initElements() { }
    }
}

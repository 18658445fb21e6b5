// kotlin.jvm.internal.PropertyReference1Impl under the obfuscated name the first commit creates; d() hands on to getName().
package j.x.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class m extends PropertyReference1Impl implements j.a.j_2<Object> {
    public m(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public String d() { return getName(); }
}

// The Google Mobile Ads SDK's mediation adapter creator under its short name, handed to the
// settings manager and to ad clients. The stand-in has no adapters to create.
package r.e.b.b.e.a;

public final class m50 {
}

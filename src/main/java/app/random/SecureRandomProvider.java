/*
 * Concrete provider whose implStorage supplies the Random that RandomProvider reads.
 */
package app.random;

public final class SecureRandomProvider extends RandomProvider {
    public final RandomStorage implStorage = new RandomStorage();
}

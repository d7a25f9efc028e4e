/*
 * Declares no members; being final, it cannot be subclassed to add any.
 */
package burrows.apps.lib.ads;

public final class AdConstants {

}

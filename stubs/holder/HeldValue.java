// Stand-in for a value that Mobile Ads holds for a view.
package holder;

public final class HeldValue {
}

// Stand-in for the User Messaging Platform's provider of the consent information.
package consent;

public final class Provider {
    private final ConsentInfo info = new ConsentInfo();

    public Object get() {
        return info;
    }
}

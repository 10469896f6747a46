// Stand-in for the User Messaging Platform's ConsentInformation: ads may be requested.
package consent;

public final class ConsentInfo {
    public boolean canRequestAds() {
        return true;
    }
}

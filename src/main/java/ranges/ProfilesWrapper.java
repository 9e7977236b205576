package ranges;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** The dynamic ranges a camera lists. */
public class ProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public ProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}

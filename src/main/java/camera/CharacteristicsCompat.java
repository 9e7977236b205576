/*
 * Wraps camera characteristics and reads each key straight through to them.
 */
package camera;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics. */
public class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Returns whatever the characteristics give for the key, which is null when the device does
     * not report it.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}

package audio;

/** A recorder state, with the value sent to Dart. */
public enum RecordState {
    PAUSE(0);

    public final int value;

    RecordState(int value) {
        this.value = value;
    }
}

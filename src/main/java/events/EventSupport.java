package events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/** A listener set: sends each event, with its flag, to every listener. */
public final class EventSupport {
    public final List<ObjIntConsumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void send(int flag, Object event) {
        for (ObjIntConsumer<Object> listener : listeners) {
            listener.accept(event, flag);
        }
    }

    public static <T> void deliver(Consumer<T> target, T event) {
        target.accept(event);
    }
}

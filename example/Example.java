// Runs a few of the library's jobs that need no Android runtime and prints what they give.
import java.util.List;

import app.dispatch.DispatchTask;
import app.dispatch2.MultiTypeHolder;
import collect.CompactMap;
import collect.ValueBuilder;
import concurrent.Completer;
import core.MultimapHolder;
import host.Host;
import host.HostRegistry;
import models.HeaderListBuilder;

public class Example {
    public static void main(String[] args) {
        // RTSP request headers: canonical names, trimmed values, duplicates kept in order.
        MultiTypeHolder request = new MultiTypeHolder(2, " example-agent ", "f1a2");
        request.addHeader("accept", "application/sdp");
        request.addHeader("Via", " proxy-1");
        request.addHeader("via", "proxy-2");
        CompactMap headers = (CompactMap) ((MultimapHolder) request.payload).map;
        headers.forEach((name, values) -> System.out.println(name + " = " + ((ValueBuilder) values).values));

        // A response's header list: printed as lines, looked up case-insensitively (last value wins).
        HeaderListBuilder builder = new HeaderListBuilder();
        builder.entries.addAll(List.of("CSeq", "3", "Session", "f1a2", "session", "f1a3"));
        MultiTypeHolder response = new MultiTypeHolder(builder);
        System.out.print(response);
        System.out.println("Session -> " + response.findHeaderValue("SESSION"));

        // Hosts leaving their registry: only the last one completes the registry's completer.
        HostRegistry registry = new HostRegistry();
        Host first = () -> null;
        Host second = () -> null;
        registry.hosts.addAll(List.of(first, second));
        Completer completer = registry.completer = new Completer();
        new DispatchTask(-1, registry, first).run();
        System.out.println("first host left, completed: " + completer.future.isDone());
        new DispatchTask(-1, registry, second).run();
        System.out.println("last host left, completed: " + completer.future.isDone() + ", completer cleared: " + (registry.completer == null));
    }
}

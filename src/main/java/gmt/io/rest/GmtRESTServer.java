package gmt.io.rest;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpServer;

import gmt.common.type.LogLevelType;
import gmt.io.rest.event.GmtHttpHandler;
import gmt.logger.GmtLogManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Gmt 자체 제공 REST Server
 */
public class GmtRESTServer {

    private InetSocketAddress addr;
    private HttpServer server;
    private HashMap<String, GmtHttpHandler> handlerMap;
    private GmtLogManager logger;
    private String ip;
    private int port;

    /**
     * 생성자 Rest서버의 주소와 포트를 설정한다.
     *
     * @param address
     * @param port
     * @throws UncheckedIOException when the address cannot be bound
     */
    public GmtRESTServer(String address, int port) {
        try {
            logger = GmtLogManager.getInstance();
            ip = address;
            this.port = port;
            handlerMap = new HashMap<>();
            InetSocketAddress addr = new InetSocketAddress(address, port);
            // With a non-null address, create binds the socket at once, so the port is taken from
            // construction on, even if start is never called. A backlog of 0 leaves the queue
            // length to the system default.
            server = HttpServer.create(addr, 0);

        } catch (IOException e) {
            // without a bound server nothing can run: the caller gets the failure
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rest 서버의 REST 구조 설정
     *
     * @param uri
     * @param handler
     */
    public void addContext(String uri, GmtHttpHandler handler) {
        if (handlerMap != null) {
            // An empty uri or null handler is dropped without notice, and a repeated uri replaces
            // the earlier handler.
            if (!uri.equals("") && handler != null) {
                handlerMap.put(uri, handler);
            }
        }
    }

    /**
     * Rest 서버의 REST 구조를 설정하고 실제 context를 생성한다.
     */
    public void creatContext() {
        // Must run after all addContext calls and before start. Handlers added later are only
        // served after another call, and a second call throws IllegalArgumentException for any
        // path already registered.
        Iterator<String> it = handlerMap.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            HttpContext context = server.createContext(key);

            context.setHandler(handlerMap.get(key));

        }
    }

    /**
     * 설정한 REST 서버를 실행을 한다.
     */
    public void start() {
        if (server != null) {
            // A null executor makes HttpServer run every handler on its own dispatcher thread, so
            // one slow handler delays all requests.
            server.setExecutor(null); // default

            server.start();

            logger.writeLevelLog("[REST SERVER] START -- IP : " + ip + " | Port : " + port + "--", LogLevelType.LOG_INFO, "AllLog");
        }
    }

}

/*
 * Re-declares HttpHandler's handle so handlers registered with GmtRESTServer are typed as this
 * interface.
 */
package gmt.io.rest.event;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/**
 * 사용자 정의 Http Handler
 */
public interface GmtHttpHandler extends HttpHandler {

    @Override
    void handle(HttpExchange exchange) throws IOException;

}

/* Stand-in for the IP*Works class of this name (commercial, not served by any registry): only what gmt calls. */
package ipworks;

import java.util.concurrent.ConcurrentHashMap;

/** Connections of an Ipdaemon by connection id. */
public class ConnectionMap extends ConcurrentHashMap<String, Connection> {
}

// Stand-in for the app-list server that the exit screen and the folder list ask for other apps:
// an HTTP server on loopback port 80 that answers the app's three POSTs with stubs/applist.json
// and a GET of each icon that its AppIcon URLs name with the PNG of that name in stubs/icons.
// The app's host apps.example reaches it through stubs/hosts, given as -Djdk.net.hosts.file.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AppListServer {
	private static HttpServer server;

	/** Starts the server once; later calls leave it running. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		for (String path : new String[] { "/collage/exit/photoexit.php", "/front/applist.php", "/static/applist.php" }) {
			server.createContext(path, AppListServer::answer);
		}
		server.createContext("/icons/", AppListServer::icon);
		server.start();
	}

	private static void icon(HttpExchange exchange) throws IOException {
		Path file = Paths.get("stubs", "icons").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
		byte[] body = "GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)
				? Files.readAllBytes(file)
				: new byte[0];
		send(exchange, "image/png", body, 404);
	}

	private static void answer(HttpExchange exchange) throws IOException {
		byte[] body = "POST".equals(exchange.getRequestMethod())
				? Files.readAllBytes(Paths.get("stubs", "applist.json"))
				: new byte[0];
		send(exchange, "application/json", body, 405);
	}

	/** Sends the body with 200, or the failure code where it is empty. */
	private static void send(HttpExchange exchange, String type, byte[] body, int failure) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(body.length > 0 ? 200 : failure, body.length > 0 ? body.length : -1);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}

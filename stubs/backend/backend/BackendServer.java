/*
 * Stand-in for the app's backend. A small JDK-only HTTP server (com.sun.net.httpserver) that
 * serves the five GET endpoints of app.network.ApiService, computing every answer from the data
 * file stubs/backend/data/channels.tsv and the request path. It also serves the logo images
 * (data/logos/*.png) and an HLS playlist per channel, which the data names.
 *
 * Endpoints, relative to the base URL "http://<host>:<port>/":
 *   authorize/{deviceType}/{deviceId}                          -> {"token":"..."}
 *   categories/platform/{deviceType}/device/{deviceId}         -> [category...]
 *   channels/platform/{deviceType}/device/{deviceId}[/{lon}/{lat}] -> [channel...]
 *   epg/platform/{deviceType}/{start}-{end}/device/{deviceId}  -> [programme...]
 *   logos/{file}.png, streams/{id}/index.m3u8, streams/{id}/seg{n}.ts
 * All but authorize, logos and streams need "Authorization: Bearer <token from authorize>".
 *
 * Run: java stubs/backend/backend/BackendServer.java [port]   (default 8089; from the project folder,
 * or set -Dbackend.data=<dir>).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
  public static final int DEFAULT_PORT = 8089;
  /** Segments listed in each playlist, and their length in seconds. */
  private static final int SEGMENTS = 3, SEGMENT_SECONDS = 6;
  private static final DateTimeFormatter RFC3339 =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

  private static final String ID = "([^/]+)";
  private static final Pattern AUTHORIZE = Pattern.compile("/authorize/" + ID + "/" + ID);
  private static final Pattern CATEGORIES = Pattern.compile("/categories/platform/" + ID + "/device/" + ID);
  private static final Pattern CHANNELS =
      Pattern.compile("/channels/platform/" + ID + "/device/" + ID + "(?:/" + ID + "/" + ID + ")?");
  private static final Pattern EPG =
      Pattern.compile("/epg/platform/" + ID + "/(\\d+)-(\\d+)/device/" + ID);
  private static final Pattern LOGO = Pattern.compile("/logos/([A-Za-z0-9_.-]+\\.png)");
  private static final Pattern PLAYLIST = Pattern.compile("/streams/(\\d+)/index\\.m3u8");
  private static final Pattern SEGMENT = Pattern.compile("/streams/(\\d+)/seg(\\d+)\\.ts");

  record Category(String abbrev, int priority, String name, String logo) {}
  record Channel(long id, String epg, String name, List<String> categories, List<String> tags,
                 String logo, int bitrate, String size) {}
  record Show(int minutes, String title) {}

  /** When true, authorize answers 401 and issues no token. */
  public volatile boolean refuseTokens;

  private final Path dataDir;
  private final List<Category> categories = new ArrayList<>();
  private final List<Channel> channels = new ArrayList<>();
  private final Map<String, List<Show>> shows = new LinkedHashMap<>();
  private final Set<String> tokens = ConcurrentHashMap.newKeySet();
  private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private HttpServer server;
  private ExecutorService executor;

  private BackendServer(Path dataDir) throws IOException {
    this.dataDir = dataDir;
    load(dataDir.resolve("channels.tsv"));
  }

  /** Starts on 127.0.0.1:port (0 = any free port) with data from -Dbackend.data or stubs/backend/data. */
  public static BackendServer start(int port) throws IOException {
    return start(port, Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
  }

  public static BackendServer start(int port, Path dataDir) throws IOException {
    BackendServer b = new BackendServer(dataDir);
    b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    b.executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    });
    b.server.setExecutor(b.executor);
    b.server.createContext("/", b::handle);
    b.server.start();
    return b;
  }

  public int port() { return server.getAddress().getPort(); }

  /** "http://127.0.0.1:<port>/", the base URL the app should use. */
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  /** Requests seen so far for a path such as "streams/1/index.m3u8" (leading slash optional). */
  public int hits(String path) {
    AtomicInteger n = hits.get(path.startsWith("/") ? path : "/" + path);
    return n == null ? 0 : n.get();
  }

  public static void main(String[] args) throws Exception {
    BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    System.out.println("backend stand-in at " + b.baseUrl());
    new CountDownLatch(1).await();
  }

  // ---- data ----

  private void load(Path file) throws IOException {
    int lineNo = 0;
    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
      lineNo++;
      if (line.isBlank() || line.startsWith("#")) continue;
      String[] f = line.split("\t");
      for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
      try {
        switch (f[0]) {
          case "category" -> categories.add(new Category(f[1], Integer.parseInt(f[2]), f[3], f[4]));
          case "channel" -> channels.add(new Channel(Long.parseLong(f[1]), f[2], f[3], list(f[4]),
              list(f[5]), f[6], Integer.parseInt(f[7]), f[8]));
          case "show" -> shows.computeIfAbsent(f[1], k -> new ArrayList<>())
              .add(new Show(Integer.parseInt(f[2]), f[3]));
          default -> throw new IllegalArgumentException("unknown kind " + f[0]);
        }
      } catch (RuntimeException e) {
        throw new IOException(file + ":" + lineNo + ": " + e, e);
      }
    }
  }

  private static List<String> list(String field) {
    return field.equals("-") || field.isEmpty() ? List.of() : Arrays.asList(field.split(","));
  }

  private Channel channel(long id) {
    return channels.stream().filter(c -> c.id() == id).findFirst().orElse(null);
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    try {
      route(ex);
    } catch (RuntimeException e) {
      error(ex, 500, "Internal Server Error", String.valueOf(e));
    } finally {
      ex.close();
    }
  }

  private void route(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath();
    hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
    Matcher m;
    if ((m = AUTHORIZE.matcher(path)).matches()) {
      if (refuseTokens) {
        error(ex, 401, "Unauthorized", "token refused");
        return;
      }
      String token = HexFormat.of().formatHex(bytes(16));
      tokens.add(token);
      json(ex, "{\"token\":" + str(token) + "}");
    } else if ((m = CATEGORIES.matcher(path)).matches()) {
      if (!authorized(ex)) return;
      json(ex, categoriesJson(host(ex)));
    } else if ((m = CHANNELS.matcher(path)).matches()) {
      if (!authorized(ex)) return;
      json(ex, channelsJson(host(ex)));
    } else if ((m = EPG.matcher(path)).matches()) {
      if (!authorized(ex)) return;
      json(ex, epgJson(Long.parseLong(m.group(2)), Long.parseLong(m.group(3))));
    } else if ((m = LOGO.matcher(path)).matches()) {
      Path file = dataDir.resolve("logos").resolve(m.group(1));
      if (!Files.isRegularFile(file)) {
        error(ex, 404, "Not Found", "no logo " + m.group(1));
        return;
      }
      send(ex, 200, "image/png", Files.readAllBytes(file));
    } else if ((m = PLAYLIST.matcher(path)).matches() && channel(Long.parseLong(m.group(1))) != null) {
      StringBuilder p = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
          .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:0\n");
      for (int i = 0; i < SEGMENTS; i++) {
        p.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(i).append(".ts\n");
      }
      p.append("#EXT-X-ENDLIST\n");
      send(ex, 200, "application/vnd.apple.mpegurl", p.toString().getBytes(StandardCharsets.UTF_8));
    } else if ((m = SEGMENT.matcher(path)).matches() && channel(Long.parseLong(m.group(1))) != null
        && Integer.parseInt(m.group(2)) < SEGMENTS) {
      // No real video: MPEG-TS null packets (sync byte 0x47, PID 0x1FFF), 188 bytes each.
      byte[] ts = new byte[188 * 4];
      Arrays.fill(ts, (byte) 0xFF);
      for (int i = 0; i < ts.length; i += 188) {
        ts[i] = 0x47;
        ts[i + 1] = 0x1F;
        ts[i + 2] = (byte) 0xFF;
        ts[i + 3] = 0x10;
      }
      send(ex, 200, "video/mp2t", ts);
    } else {
      error(ex, 404, "Not Found", "no route for " + path);
    }
  }

  private byte[] bytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return b;
  }

  private boolean authorized(HttpExchange ex) throws IOException {
    String h = ex.getRequestHeaders().getFirst("Authorization");
    if (h != null && h.startsWith("Bearer ") && tokens.contains(h.substring(7).trim())) return true;
    error(ex, 401, "Unauthorized", h == null ? "missing bearer token" : "unknown bearer token");
    return false;
  }

  /** "http://" + the request's Host header, so links point back at this server. */
  private String host(HttpExchange ex) {
    String h = ex.getRequestHeaders().getFirst("Host");
    return "http://" + (h != null && !h.isBlank() ? h.trim()
        : "127.0.0.1:" + ex.getLocalAddress().getPort());
  }

  // ---- JSON ----

  private String categoriesJson(String host) {
    List<String> out = new ArrayList<>();
    for (Category c : categories) {
      out.add("{\"abbrev\":" + str(c.abbrev()) + ",\"logo\":" + str(host + "/logos/" + c.logo())
          + ",\"name\":" + str(c.name()) + ",\"priority\":" + c.priority() + "}");
    }
    return "[" + String.join(",", out) + "]";
  }

  private String channelsJson(String host) {
    List<String> out = new ArrayList<>();
    for (Channel c : channels) {
      String mbrs = "{\"bitrate\":" + c.bitrate() + ",\"link\":"
          + str(host + "/streams/" + c.id() + "/index.m3u8") + ",\"size\":" + str(c.size()) + "}";
      out.add("{\"id\":" + c.id() + ",\"name\":" + str(c.name()) + ",\"image\":"
          + str(host + "/logos/" + c.logo()) + ",\"epg\":" + str(c.epg()) + ",\"category\":"
          + strs(c.categories()) + ",\"tags\":" + strs(c.tags())
          + ",\"stream\":{\"numBitrates\":1,\"mbrs\":[" + mbrs + "]}}");
    }
    return "[" + String.join(",", out) + "]";
  }

  /**
   * Each epg id's shows repeat back to back from local midnight two days ago to local midnight six
   * days ahead; a programme is sent when it overlaps the window: timeStop > start && timeStart < end.
   */
  private String epgJson(long start, long end) {
    ZoneId zone = ZoneId.systemDefault();
    LocalDate today = LocalDate.now(zone);
    long from = today.minusDays(2).atStartOfDay(zone).toInstant().toEpochMilli();
    long to = today.plusDays(6).atStartOfDay(zone).toInstant().toEpochMilli();
    List<String> out = new ArrayList<>();
    for (Channel c : channels) {
      List<Show> list = shows.getOrDefault(c.epg(), List.of());
      long t = from;
      for (int i = 0; !list.isEmpty() && t < to; i++) {
        Show s = list.get(i % list.size());
        long stop = t + s.minutes() * 60_000L;
        if (stop > start && t < end) {
          out.add("{\"channelID\":" + str(c.epg()) + ",\"timeStart\":" + str(RFC3339.format(Instant.ofEpochMilli(t)))
              + ",\"timeStop\":" + str(RFC3339.format(Instant.ofEpochMilli(stop))) + ",\"title\":" + str(s.title()) + "}");
        }
        t = stop;
      }
    }
    return "[" + String.join(",", out) + "]";
  }

  private static String strs(List<String> l) {
    List<String> out = new ArrayList<>();
    for (String s : l) out.add(str(s));
    return "[" + String.join(",", out) + "]";
  }

  private static String str(String s) {
    StringBuilder b = new StringBuilder("\"");
    for (char ch : s.toCharArray()) {
      switch (ch) {
        case '"' -> b.append("\\\"");
        case '\\' -> b.append("\\\\");
        case '\n' -> b.append("\\n");
        case '\r' -> b.append("\\r");
        case '\t' -> b.append("\\t");
        default -> {
          if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
          else b.append(ch);
        }
      }
    }
    return b.append('"').toString();
  }

  private static void json(HttpExchange ex, String body) throws IOException {
    send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private static void error(HttpExchange ex, int code, String error, String message) throws IOException {
    String body = "{\"statusCode\":" + code + ",\"error\":" + str(error) + ",\"message\":" + str(message) + "}";
    send(ex, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }
}

// Stand-in for every server the app talks to, on 127.0.0.1:80 and :443, answering by Host header from data.json.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.schema.Coercing
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StandInServer {
    private const val INN = "https://www.mangainn.net"
    private const val BULU = "http://ww3.bulumanga.net"
    private val servers = mutableListOf<HttpServer>()
    private lateinit var data: Map<String, Any?>
    private lateinit var graphQL: GraphQL

    /** Time of the last request served (System.currentTimeMillis), so a caller can wait until the app is quiet. */
    @Volatile var lastRequestAt = 0L

    class Manga(val src: String, m: Map<String, Any?>) {
        val slug = m["slug"] as String
        val title = m["title"] as String
        val author = m["author"] as String
        val artist = m["artist"] as String
        val status = m["status"] as String
        val rank = m["rank"] as Int
        val legal = m["legal"] != false
        val genres = (m["genres"] as List<*>).map { it as String }
        val description = m["description"] as String
        val chapters = (m["chapters"] as List<*>).map { Chapter(it as Map<*, *>) }.sortedBy { it.n }
        val created get() = chapters.first().date
        val updated get() = chapters.last().date
        val url get() = if (src == "inn") "$INN/$slug" else "$BULU/manga/$slug"
        val cover get() = if (src == "inn") "$INN/img/$slug/cover.png" else "$BULU/img/$slug/cover.png"
        fun chapterUrl(c: Chapter) = if (src == "inn") "$url/${num(c.n)}" else "$url/chapter-${num(c.n)}"
        fun pageUrl(c: Chapter, p: Int) = (if (src == "inn") INN else BULU) + "/img/$slug/${num(c.n)}/$p.png"
    }

    class Chapter(m: Map<*, *>) {
        val n = (m["n"] as Number).toDouble()
        val title = m["title"] as String
        val date = m["date"] as String
        val pages = m["pages"] as Int
    }

    @Synchronized
    @JvmStatic
    fun start() {
        if (servers.isNotEmpty()) return
        // Taken already: a copy of this class in another class loader (Robolectric's) or a side process serves.
        val http = try { HttpServer.create(InetSocketAddress("127.0.0.1", 80), 0) } catch (e: BindException) { return }
        data = Json(File(System.getProperty("standin.data", "stubs/server/data.json")).readText()).value() as Map<String, Any?>
        graphQL = GraphQL.newGraphQL(schema()).build()
        val pool = Executors.newFixedThreadPool(8) { r -> Thread(r, "standin").apply { isDaemon = true } }
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
        val ks = KeyStore.getInstance("PKCS12")
        val pass = "changeit".toCharArray()
        FileInputStream(System.getProperty("standin.keystore", "target/standin/server.p12")).use { ks.load(it, pass) }
        val kmf = KeyManagerFactory.getInstance("SunX509").apply { init(ks, pass) }
        https.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) })
        for (s in listOf(http, https)) {
            s.createContext("/") { handle(it) }
            s.executor = pool
            s.start()
            servers.add(s)
        }
    }

    @Synchronized
    @JvmStatic
    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("stand-in server on 127.0.0.1:80 and :443")
        Thread.currentThread().join()
    }

    private fun handle(ex: HttpExchange) {
        lastRequestAt = System.currentTimeMillis()
        try {
            val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
            val path = ex.requestURI.path
            val query = form(ex.requestURI.rawQuery)
            when {
                path.endsWith(".png") -> send(ex, 200, "image/png", png(path))
                host == "controller.example" && path == "/manga_app_controller.json" -> send(ex, 200, "application/json", toJson(controller()))
                host == "api.mghubcdn.com" && path == "/graphql" && ex.requestMethod == "POST" -> send(ex, 200, "application/json", graphql(ex.requestBody.readBytes().decodeToString()))
                host.endsWith("mangainn.net") -> html(ex, inn(path, if (ex.requestMethod == "POST") form(ex.requestBody.readBytes().decodeToString()) else query))
                host == "ww3.bulumanga.net" -> html(ex, bulu(path, query))
                else -> send(ex, 404, "text/plain", "no such page")
            }
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString())
        }
    }

    private fun html(ex: HttpExchange, body: String?) =
        if (body == null) send(ex, 404, "text/html", "<html><body>Not found</body></html>")
        else send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>$body</body></html>")

    private fun send(ex: HttpExchange, code: Int, type: String, body: Any) {
        val bytes = if (body is ByteArray) body else body.toString().toByteArray()
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun manga(src: String) = (data[src] as List<*>).map { Manga(src, it as Map<String, Any?>) }

    private fun genreTitle(slug: String) = (data["genres"] as Map<*, *>)[slug] as String

    private fun page(list: List<Manga>, index: Int): List<Manga> {
        val size = data["page_size"] as Int
        return list.drop(index * size).take(size)
    }

    private fun num(n: Double) = if (n % 1 == 0.0) n.toLong().toString() else n.toString()

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** A solid-colour PNG whose colour comes from the path, so each page looks different. */
    private fun png(path: String): ByteArray {
        val img = BufferedImage(120, 170, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(path.hashCode() and 0xffffff)
        g.fillRect(0, 0, 120, 170)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    // ---- controller.example ----

    private fun controller(): Map<String, Any?> {
        val c = data["controller"] as Map<*, *>
        fun legal(src: String, key: String) = manga(src).filter { it.legal }
            .map { mapOf("title" to it.title, key to if (src == "hub") it.slug else it.url) }
        return mapOf(
            "data" to mapOf(
                "newest_version" to c["newest_version"],
                "manga_source_control" to c["sources"],
                "manga_legal" to mapOf(
                    "version_code_apply" to c["version_code_apply"],
                    "manga_inn" to legal("inn", "id"),
                    "manga_hub" to legal("hub", "slug"),
                    "manga_bulu" to legal("bulu", "id"))),
            "errors" to null)
    }

    // ---- api.mghubcdn.com (GraphQL) ----

    private fun schema() = SchemaGenerator().makeExecutableSchema(
        SchemaParser().parse(File(System.getProperty("standin.schema", "src/main/graphql/com/beltebex/mangaapp/schema.graphqls"))),
        RuntimeWiring.newRuntimeWiring()
            .scalar(GraphQLScalarType.newScalar().name("Date").coercing(object : Coercing<Any, Any> {
                @Suppress("OVERRIDE_DEPRECATION")
                override fun serialize(dataFetcherResult: Any): Any = dataFetcherResult.toString()
            }).build())
            .type("Query") {
                it.dataFetcher("search") { env -> mapOf("rows" to search(env).map(::row)) }
                    .dataFetcher("manga") { env -> manga("hub").find { m -> m.slug == env.getArgument<String>("slug") }?.let(::details) }
                    .dataFetcher("chapter") { env -> chapter(env.getArgument<String>("slug")!!, env.getArgument<Double>("number")!!) }
                    .dataFetcher("genres") { (data["genres"] as Map<*, *>).map { (slug, title) -> mapOf("slug" to slug, "title" to title) } }
            }.build())

    private fun search(env: DataFetchingEnvironment): List<Manga> {
        val q = env.getArgument<String>("q")
        val genre = env.getArgument<String>("genre")
        val mod = env.getArgument<String>("mod") ?: "LATEST"
        val list = manga("hub").filter {
            (q == null || it.title.contains(q, true)) && (genre == null || genre in it.genres) &&
                (mod != "COMPLETED" || it.status == "completed")
        }
        val sorted = when (mod) {
            "POPULAR" -> list.sortedBy { it.rank }
            "ALPHABET" -> list.sortedBy { it.title }
            else -> list.sortedByDescending { it.updated }
        }
        return sorted.drop(env.getArgument<Int>("offset") ?: 0).take(env.getArgument<Int>("limit") ?: 20)
    }

    private fun row(m: Manga) = mapOf("slug" to m.slug, "title" to m.title, "image" to "cover/${m.slug}.png", "author" to m.author,
        "status" to m.status, "genres" to m.genres.joinToString(",") { genreTitle(it) }, "latestChapter" to m.chapters.last().n, "updatedDate" to m.updated)

    private fun details(m: Manga) = row(m) + mapOf("description" to m.description, "artist" to m.artist, "createdDate" to m.created,
        "rank" to m.rank, "chapters" to m.chapters.map { mapOf("number" to it.n, "title" to it.title, "date" to it.date, "slug" to "chapter-${num(it.n)}") })

    private fun chapter(slug: String, number: Double): Map<String, Any>? {
        val c = manga("hub").find { it.slug == slug }?.chapters?.find { it.n == number } ?: return null
        val pages = (1..c.pages).associate { "$it" to "$slug/${num(c.n)}/$it.png" }
        return mapOf("number" to c.n, "slug" to "chapter-${num(c.n)}", "pages" to toJson(pages))
    }

    private fun graphql(body: String): String {
        val req = Json(body).value() as Map<*, *>
        val input = ExecutionInput.newExecutionInput().query(req["query"] as String).operationName(req["operationName"] as String?)
            .variables((req["variables"] as Map<String, Any?>?) ?: emptyMap()).build()
        return toJson(graphQL.execute(input).toSpecification())
    }

    // ---- www.mangainn.net / mangainn.net (https) ----

    private fun inn(path: String, form: Map<String, String>): String? {
        val parts = path.trim('/').split('/')
        val all = manga("inn")
        return when {
            parts[0] == "popular-manga" -> innList(page(all.sortedBy { it.rank }, maxOf(parts.getOrNull(1)?.toIntOrNull() ?: 1, 1) - 1))
            parts[0] == "latest-chapters" -> innLatest(page(all.sortedByDescending { it.updated }, parts.getOrNull(1)?.toIntOrNull() ?: 0))
            path == "/service/advanced_search" -> {
                val text = form["text"].orEmpty()
                val type = form["type"] ?: "both"
                val status = form["status"] ?: "all"
                innList(all.filter {
                    ((type != "author" && it.title.contains(text, true)) || (type != "title" && it.author.contains(text, true))) &&
                        (status == "all" || it.status == status)
                })
            }
            else -> {
                val m = all.find { it.slug == parts[0] } ?: return null
                val c = parts.getOrNull(1)?.let { n -> m.chapters.find { num(it.n) == n } }
                when {
                    parts.size == 1 -> innDetails(m)
                    c != null && parts.size == 3 && parts[2] == "all-pages" ->
                        "<h1>${esc(m.title)} ${num(c.n)}</h1>" + (1..c.pages).joinToString("") { "<img class=\"img-responsive\" src=\"${m.pageUrl(c, it)}\">" }
                    else -> null
                }
            }
        }
    }

    private fun innInfo(m: Manga) = "<dt>Status</dt><dd>${m.status.replaceFirstChar { it.uppercase() }}</dd>" +
        "<dt>Categories</dt><dd>${m.genres.joinToString(" ") { "<a href=\"$INN/category/$it\">${genreTitle(it)}</a>" }}</dd>" +
        "<dt>Author</dt><dd>${esc(m.author)}</dd><dt>Artist</dt><dd>${esc(m.artist)}</dd>"

    private fun innList(list: List<Manga>) = "<div class=\"content\">" + list.joinToString("") { m ->
        "<div class=\"row\"><div class=\"col-md-3\"><a href=\"${m.url}\"><img class=\"img-responsive\" src=\"${m.cover}\"></a></div>" +
            "<div class=\"col-md-9\"><dl class=\"dl-horizontal\"><dt class=\"manga-title\"><a href=\"${m.url}\">${esc(m.title)}</a></dt><dd></dd>" +
            innInfo(m) + "</dl></div></div>"
    } + "</div>"

    private fun innLatest(list: List<Manga>) = "<div class=\"manga_updates\">" + list.joinToString("") { m ->
        val c = m.chapters.last()
        "<dl><div class=\"manga-cover\"><a href=\"${m.url}\" title=\"${esc(m.title)}\"><img src=\"${m.cover}\"></a></div>" +
            "<dt><a href=\"${m.url}\">${esc(m.title)}</a> <span class=\"time hidden-xs\">${c.date.take(10)}</span></dt>" +
            "<dd><a href=\"${m.chapterUrl(c)}\">Chapter ${num(c.n)}</a></dd></dl>"
    } + "</div>"

    private fun innDetails(m: Manga) = "<h1>${esc(m.title)}</h1><img src=\"${m.cover}\"><dl class=\"dl-horizontal\">${innInfo(m)}</dl>" +
        "<div class=\"note note-default margin-top-15\">${esc(m.description)}</div><ul class=\"chapter-list\">" +
        m.chapters.reversed().joinToString("") { c ->
            "<li><a href=\"${m.chapterUrl(c)}\"><span class=\"val\">Chapter ${num(c.n)}${if (c.title.isEmpty()) "" else ": " + esc(c.title)}</span>" +
                "<span class=\"date\">${c.date.take(10)}</span></a></li>"
        } + "</ul>"

    // ---- ww3.bulumanga.net (http) ----

    private fun bulu(path: String, query: Map<String, String>): String? {
        val parts = path.trim('/').split('/')
        val all = manga("bulu")
        val index = maxOf(parts.getOrNull(1)?.removePrefix("page-")?.toIntOrNull() ?: 1, 1) - 1
        return when {
            path == "/" -> buluList(all.filter { it.title.contains(query["s"].orEmpty(), true) })
            parts[0] == "completed" -> buluList(page(all.filter { it.status == "completed" }.sortedByDescending { it.updated }, index))
            parts[0] == "latest-update" -> buluList(page(all.sortedByDescending { it.updated }, index))
            parts[0] == "manga-list" -> buluList(page(all.sortedBy { it.title }, index))
            parts[0] == "manga" && parts.size >= 2 -> {
                val m = all.find { it.slug == parts[1] } ?: return null
                if (parts.size == 2) return buluDetails(m)
                val c = m.chapters.find { "chapter-${num(it.n)}" == parts[2] } ?: return null
                "<h1>${esc(m.title)} ${num(c.n)}</h1><div class=\"chapter-content\"><center>" +
                    (1..c.pages).joinToString("") { "<img src=\"${m.pageUrl(c, it)}\">" } + "</center></div>"
            }
            else -> null
        }
    }

    private fun status(m: Manga) = m.status.replaceFirstChar { it.uppercase() }

    private fun buluList(list: List<Manga>) = "<div class=\"comics-grid\">" + list.joinToString("") { m ->
        "<div class=\"entry\"><a class=\"thumb\" href=\"${m.url}\"><img src=\"${m.cover}\"></a><div class=\"content\">" +
            "<h3 class=\"name\"><a href=\"${m.url}\">${esc(m.title)}</a></h3><div class=\"status\"><span>Status:</span> <span>${status(m)}</span></div></div></div>"
    } + "</div>"

    private fun buluDetails(m: Manga) = "<div class=\"comic-info\"><img src=\"${m.cover}\"><div class=\"info\">" +
        "<h1 class=\"name bigger\">${esc(m.title)}</h1><div class=\"author\"><span>Author:</span> <a href=\"$BULU/author/${m.author.replace(' ', '-')}\">${esc(m.author)}</a></div>" +
        "<div class=\"genre\"><span>Genres:</span> ${m.genres.joinToString(" ") { "<a href=\"$BULU/genre/$it\">${genreTitle(it)}</a>" }}</div>" +
        "<div class=\"update\"><span>Status:</span> <span>${status(m)}</span></div></div></div>" +
        "<div class=\"comic-description\"><p>${esc(m.description)}</p></div><div class=\"section-body\">" +
        m.chapters.reversed().joinToString("") { c ->
            "<div class=\"chapter two-rows\"><div class=\"r1\"><a href=\"${m.chapterUrl(c)}\">Chapter ${num(c.n)}${if (c.title.isEmpty()) "" else ": " + esc(c.title)}</a></div>" +
                "<div class=\"chapter-date\">${c.date.take(10)}</div></div>"
        } + "</div>"
}

/** A small JSON reader (objects become LinkedHashMap, arrays ArrayList, numbers Int/Long/Double). */
class Json(private val s: String) {
    private var i = 0

    fun value(): Any? {
        ws()
        return when (s[i]) {
            '{' -> {
                i++
                val m = LinkedHashMap<String, Any?>()
                ws()
                if (s[i] == '}') i++ else do {
                    ws(); val k = str(); ws(); i++
                    m[k] = value(); ws()
                } while (s[i++] != '}')
                m
            }
            '[' -> {
                i++
                val l = ArrayList<Any?>()
                ws()
                if (s[i] == ']') i++ else do {
                    l.add(value()); ws()
                } while (s[i++] != ']')
                l
            }
            '"' -> str()
            't' -> { i += 4; true }
            'f' -> { i += 5; false }
            'n' -> { i += 4; null }
            else -> {
                val start = i
                while (i < s.length && s[i] in "+-0123456789.eE") i++
                val t = s.substring(start, i)
                t.toIntOrNull() ?: t.toLongOrNull() ?: t.toDouble()
            }
        }
    }

    private fun ws() {
        while (i < s.length && s[i].isWhitespace()) i++
    }

    private fun str(): String {
        i++
        val b = StringBuilder()
        while (true) {
            val c = s[i++]
            if (c == '"') return b.toString()
            if (c != '\\') { b.append(c); continue }
            when (val e = s[i++]) {
                'n' -> b.append('\n')
                't' -> b.append('\t')
                'r' -> b.append('\r')
                'b' -> b.append('\b')
                'f' -> b.append('\u000c')
                'u' -> { b.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4 }
                else -> b.append(e)
            }
        }
    }
}

fun toJson(v: Any?): String = when (v) {
    null -> "null"
    is Number, is Boolean -> v.toString()
    is Map<*, *> -> v.entries.joinToString(",", "{", "}") { quote(it.key.toString()) + ":" + toJson(it.value) }
    is Iterable<*> -> v.joinToString(",", "[", "]") { toJson(it) }
    else -> quote(v.toString())
}

private fun quote(s: String) = buildString {
    append('"')
    for (c in s) when {
        c == '"' || c == '\\' -> append('\\').append(c)
        c < ' ' -> append(String.format("\\u%04x", c.code))
        else -> append(c)
    }
    append('"')
}

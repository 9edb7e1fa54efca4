/*
 * JUnit tests send requests through a fake Play application and check status codes, content types
 * and known fragments of the rendered HTML. get returns the status, content type and raw bytes,
 * and page decodes the bytes as UTF-8 for string checks.
 */
import java.nio.file.{Files, Paths}
import org.junit.Assert._
import org.junit.Test
import play.api.test._
import play.api.test.Helpers._

// Each request goes through conf/routes and the controller, on the sample logs in stubs/logs.
class ApplicationTest {

  /**
   * running starts and stops its own application for each call, so no test depends on another's
   * requests.
   */
  private def get(url: String) = running(FakeApplication()) {
    val result = route(FakeRequest(GET, url)).get
    (status(result), contentType(result), contentAsBytes(result))
  }

  private def page(url: String) = { val (code, _, body) = get(url); (code, new String(body, "UTF-8")) }

  @Test def about(): Unit = {
    val (code, body) = page("/about")
    assertEquals(OK, code)
    assertTrue(body.contains("""<li class="current"><a href="/about">About</a></li>"""))
    assertTrue(body.contains("the MONIT log level must be activated"))
  }

  @Test def flowList(): Unit = {
    val (code, body) = page("/")
    assertEquals(OK, code)
    // These fragments copy the flows template's label markup exactly, so changing its classes or
    // wording breaks these checks.
    assertTrue(body.contains("""<a href="/flow/F1/S2">S2</a> <span class="label label-failure">failed</span>"""))
    assertTrue(body.contains("""<a href="/flow/F2/S3">S3</a> <span class="label label-success">successful</span>"""))
    assertFalse("a line that is not a MONIT trace", body.contains("F9"))
  }

  @Test def flowOverview(): Unit = {
    val body = page("/flow/F2")._2
    assertTrue(body.contains("/flow/F2/S4") && !body.contains("/flow/F1"))
    // No F3 flow exists in the logs, so filterKeys leaves an empty map and the page shows the
    // not-found message.
    assertTrue(page("/flow/F3")._2.contains("Oops! This flow does not exist."))
  }

  @Test def stepPage(): Unit = {
    val (code, failed) = page("/flow/F1/S2")
    assertEquals(OK, code)
    assertTrue(failed.contains("<td>stubs/logs/missing.xml</td>"))
    assertTrue(failed.contains("""<td class="s-key">failureMessage</td><td>Service unavailable</td>"""))
    assertTrue(failed.contains("""<span class="label label-failure">failed</span>"""))
    val ended = page("/flow/F1/S1")._2
    // The link's file parameter is URL-encoded, with each slash written as %2F.
    assertTrue(ended.contains("""<a href="/download?file=stubs%2Flogs%2Fpayload.xml">stubs/logs/payload.xml</a>"""))
    assertTrue(ended.contains(Paths.get("stubs/logs/sample.log").toAbsolutePath + "</a>"))
    // Takes the markup after the End caption, which must hold no s-key cell when the step has no
    // outcome properties.
    assertFalse("a step with no end line", page("/flow/F2/S4")._2.split("<caption>End</caption>")(1).contains("s-key"))
    val (imageCode, imageType, _) = get("/assets/images/updateMe.png")
    assertEquals((OK, Some("image/png")), (imageCode, imageType))
  }

  @Test def unknownStep(): Unit = assertTrue(page("/flow/F1/S3")._2.contains("Oops! This step does not exist."))

  @Test def download(): Unit = {
    val (code, _, bytes) = get("/download?file=stubs/logs/payload.xml")
    assertEquals(OK, code)
    assertArrayEquals(Files.readAllBytes(Paths.get("stubs/logs/payload.xml")), bytes)
    // %3C and %3E decode to < and >, which the not-found page must escape again.
    val (missingCode, body) = page("/download?file=stubs/logs/%3Cmissing%3E.xml")
    assertEquals(NOT_FOUND, missingCode)
    assertTrue(body.contains("The file <u>stubs/logs/&lt;missing&gt;.xml</u> was not found."))
  }
}

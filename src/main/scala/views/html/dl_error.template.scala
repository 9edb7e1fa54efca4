/*
 * Renders an HTML page saying that the given file was not found, placing one paragraph inside the
 * main layout; render and f both call apply.
 */
package views.html

import play.templates._
import play.api.templates._

object dl_error extends BaseScalaTemplate[Html,Format[Html]](HtmlFormat) with play.api.templates.Template1[String,Html] {

    def apply(file: String):Html = {
        _display_ {

// The paragraph is passed to main as its body block, along with the page title.
Seq[Any](format.raw("""

"""),_display_(Seq[Any](main("Download Error", "", 4) {_display_(Seq[Any](format.raw("""
    	<p class="page-left">The file <u>"""),_display_(Seq[Any](file)),format.raw("""</u> was not found.</p>
""")))})))}
    }
    
  def render(file:String): play.api.templates.Html = apply(file)
  
  // Gives apply as a function value, so the template can be passed around where a String => Html
  // is expected.
  def f:((String) => play.api.templates.Html) = (file) => apply(file)
  
  def ref: this.type = this

}

package views.html

import play.templates._
import play.api.templates._

object main extends BaseScalaTemplate[Html,Format[Html]](HtmlFormat) with play.api.templates.Template4[String,String,Int,Html,Html] {

    def apply(title: String, description: String, menuIndex: Int)(content: Html):Html = {
        _display_ {

// The title and description are escaped; the content is already Html and goes out as it is. The
// menu item whose index is menuIndex is marked as the current one.
Seq[Any](format.raw("""<!DOCTYPE html>
<html>
<head>
	<title>"""),_display_(Seq[Any](title)),format.raw("""</title>
	<meta name="description" content=""""),_display_(Seq[Any](description)),format.raw("""" />
</head>
<body>
	<ul class="menu">"""),_display_(Seq[Any](for((index, label, call) <- Seq((1, "Flows", controllers.routes.Application.index()), (4, "About", controllers.routes.Application.about()))) yield {_display_(Seq[Any](format.raw("""
		<li"""),_display_(Seq[Any](if(index == menuIndex) {format.raw(""" class="current"""")})),format.raw("""><a href=""""),_display_(Seq[Any](call)),format.raw("""">"""),_display_(Seq[Any](label)),format.raw("""</a></li>""")))})),format.raw("""
	</ul>
	<h1>"""),_display_(Seq[Any](title)),format.raw("""</h1>
	"""),_display_(Seq[Any](content)),format.raw("""
</body>
</html>
"""))}
    }

  def render(title: String, description: String, menuIndex: Int, content: Html): Html = apply(title, description, menuIndex)(content)

  def f:((String,String,Int) => (Html) => Html) = (title,description,menuIndex) => (content) => apply(title,description,menuIndex)(content)

  def ref: this.type = this

}

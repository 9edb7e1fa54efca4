/*
 * Renders the flows page inside the main layout with menu index 1, the Flows menu entry. Each flow
 * becomes a heading that links to its own page, followed by a list of its steps. Each step links
 * to its step page and is labelled failed or successful from isFailure. The title reads Flows when
 * flowId is null and names the flow otherwise.
 */
package views.html

import play.templates._
import play.api.templates._
import org.ow2.petals.log.parser.api.model.FlowStep

object flows extends BaseScalaTemplate[Html,Format[Html]](HtmlFormat) with play.api.templates.Template2[collection.Map[String,Seq[FlowStep]],String,Html] {

    /**
     * With a one-entry map and its id, as the flow action passes, one flow is shown; with an empty
     * map and a non-null id, only the not-found message is shown.
     */
    def apply(flows: collection.Map[String,Seq[FlowStep]], flowId: String):Html = {
        _display_ {

// flowId is null for the list of all flows. When a flow was asked for and is not in flows, the page
// says so instead of listing nothing.
Seq[Any](_display_(Seq[Any](main(if(flowId == null) "Flows" else "Flow « " + flowId + " »", "The flows read from the MONIT logs.", 1) {_display_(Seq[Any](if(flowId != null && flows.isEmpty) {format.raw("""
		Oops! This flow does not exist.
	""")} else {for((id, steps) <- flows) yield {_display_(Seq[Any](format.raw("""
		<h2><a href=""""),_display_(Seq[Any](controllers.routes.Application.flow(id))),format.raw("""">"""),_display_(Seq[Any](id)),format.raw("""</a></h2>
		<ul>"""),_display_(Seq[Any](for(step <- steps) yield {_display_(Seq[Any](format.raw("""
			<li><a href=""""),_display_(Seq[Any](controllers.routes.Application.step(id, step.getId))),format.raw("""">"""),_display_(Seq[Any](step.getId)),format.raw("""</a> <span class="label label-"""),_display_(Seq[Any](if(step.isFailure()) {format.raw("""failure">failed""")} else {format.raw("""success">successful""")})),format.raw("""</span></li>""")))})),format.raw("""
		</ul>""")))}}))})))}
    }

  // render and f give the Template2 shape and both forward to apply.
  def render(flows: collection.Map[String,Seq[FlowStep]], flowId: String): Html = apply(flows, flowId)

  def f:((collection.Map[String,Seq[FlowStep]],String) => Html) = (flows,flowId) => apply(flows,flowId)

  def ref: this.type = this

}

/*
 * Builds the HTML page for one flow step from a FlowStep and the ID of its flow. A step that is
 * present and has an ID gets a full page inside the main layout: a beginning-properties table, the
 * step's ID, status, flow link and log file, an image, then an end-properties table. A null step,
 * or one with a null ID, gets an "Unknown Flow" page instead. The render and f members both call
 * apply, so each way in yields the same page.
 */
package views.html

import controllers.routes

/**
 * As a two-argument template from a FlowStep and a String to Html, the object can be called
 * directly, through render, or as the function from f.
 */
object step extends play.templates.BaseScalaTemplate[play.api.templates.Html,play.templates.Format[play.api.templates.Html]](play.api.templates.HtmlFormat) with play.api.templates.Template2[org.ow2.petals.log.parser.api.model.FlowStep,String,play.api.templates.Html] {

    import scala.collection.JavaConversions._
    import utils.MiscUtils
    import org.ow2.petals.log.parser.api.model.FlowStep

/*
    Displays the details of a flow step: its beginning and end properties,
    its status, its flow and its log file.
 */
def apply/*4.2*/(step : FlowStep, flowId : String):play.api.templates.Html = {

// The page is one sequence of literal markup and displayed values, written out in order. The outer
// if chooses between the step page and the "Unknown Flow" page, so a null step is never
// dereferenced.
_display_ {

// The JavaConversions import lets the for loops walk the Java property maps as Scala pairs. A
// begin property becomes a download link only when its key is "payloadContentDumpFile" and
// MiscUtils.exists accepts its value; otherwise the value is plain text. The status goes into the
// CSS class, so a failed step renders "label label-failure" with the text "failed". The log file
// shows "-" when it is null, a download link when the file exists, and a bare absolute path
// otherwise. When the outcome properties are null, the End table keeps only its header row.
Seq[Any](format.raw("""

"""),_display_(Seq[Any](if(step != null && step.getId() != null) {_display_(Seq[Any](format.raw("""
	"""),_display_(Seq[Any](main("Step « " + step.getId + " »", "A full overview of this flow step.", 1) {_display_(Seq[Any](format.raw("""
    	<p class="with-bottom">
    		A flow step is at the cross-road between message exchanges.<br />
    		You can see that as a check-point where messages have been flashed.
    	</p>
    	<p class="with-bottom">
    		You might want to come back to the <a href=""""),_display_(Seq[Any](/*56.52*/routes/*56.58*/.Application.flow(flowId))),format.raw/*56.83*/("""" title="This step is part of the flow """),_display_(Seq[Any](/*56.123*/flowId)),format.raw/*56.129*/("""">flow overview</a>.
    	</p>
    	
    	<table class="s-table">
    		<caption>Beginning</caption>
    		<tr>
    			<th>Key</th>
    			<th>Value</th>
    		</tr>
		   	"""),_display_(Seq[Any](/*65.7*/for((key,value) <- step.getBeginProperties()) yield /*65.52*/ {_display_(Seq[Any](format.raw("""
		   		<tr><td class="s-key">"""),_display_(Seq[Any](/*67.30*/key)),format.raw/*67.33*/("""</td>"""),_display_(Seq[Any](/*68.8*/if(key.equals("payloadContentDumpFile") && MiscUtils.exists(value))/*68.76*/ {_display_(Seq[Any](format.raw/*68.78*/("""
		   			<td><a href=""""),_display_(Seq[Any](/*69.17*/routes/*69.23*/.Application.download(value))),format.raw/*69.51*/("""">"""),_display_(Seq[Any](/*69.54*/value)),format.raw/*69.59*/("""</a></td>
		   		""")))}/*70.9*/else/*70.14*/{_display_(Seq[Any](format.raw/*70.15*/("""
		   			<td>"""),_display_(Seq[Any](/*71.13*/value)),format.raw/*71.18*/("""</td>
		   		""")))})),format.raw/*72.8*/("""</tr>
		   	""")))})),format.raw/*74.5*/("""
		</table>
		    
		<ul class="s-properties">
			<li><span class="s-property">Step ID:</span> """),_display_(Seq[Any](/*78.50*/step/*78.54*/.getId())),format.raw/*78.61*/("""</li>
		    <li><span class="s-property">Status:</span> <span class="label label-"""),_display_(Seq[Any](/*79.77*/if(step.isFailure())/*79.96*/ {_display_(Seq[Any](format.raw/*79.98*/("""failure">failed""")))}/*79.114*/else/*79.119*/{_display_(Seq[Any](format.raw/*79.120*/("""success">successful""")))})),format.raw/*79.139*/("""</span></li>
		   	<li><span class="s-property">Flow ID:</span> <a href=""""),_display_(Seq[Any](/*80.55*/routes/*80.61*/.Application.flow(flowId))),format.raw/*80.86*/("""" title="This step is part of the flow """),_display_(Seq[Any](/*80.126*/flowId)),format.raw/*80.132*/("""">"""),_display_(Seq[Any](/*80.135*/flowId)),format.raw/*80.141*/("""</a></li>
		   	<li><span class="s-property">Log File:</span> """),_display_(Seq[Any](if(step.getLogFile() == null) {_display_(Seq[Any](format.raw("""
		   		-
		   	""")))} else {_display_(Seq[Any](format.raw("""
			   	"""),_display_(Seq[Any](if(step.getLogFile().exists()) {_display_(Seq[Any](format.raw("""
			   		<a href=""""),_display_(Seq[Any](routes.Application.download(step.getLogFile().getAbsolutePath()))),format.raw("""">"""),_display_(Seq[Any](step.getLogFile().getAbsolutePath())),format.raw("""</a>
			   	""")))} else {_display_(Seq[Any](format.raw("""
			   		"""),_display_(Seq[Any](step.getLogFile().getAbsolutePath())),format.raw("""
			   	""")))})),format.raw("""
		   	""")))})),format.raw("""</li>
		</ul>
		    
		<p class="center"><img src=""""),_display_(Seq[Any](/*85.33*/routes/*85.39*/.Assets.at("images/updateMe.png"))),format.raw/*85.72*/("""" alt="An image to illustrate this step" width="400px" title="Add an image here" /></p>
		<p class="both"></p>
		    
	    <table class="s-table">
   			<caption>End</caption>
   			<tr>
   				<th>Key</th>
   				<th>Value</th>
   			</tr>
	    	"""),_display_(Seq[Any](if(step.getOutcomeProperties() != null) {_display_(Seq[Any](format.raw("""
    			"""),_display_(Seq[Any](/*97.9*/for((key,value) <- step.getOutcomeProperties()) yield /*97.56*/ {_display_(Seq[Any](format.raw("""
	    		<tr><td class="s-key">"""),_display_(Seq[Any](/*99.30*/key)),format.raw/*99.33*/("""</td><td>"""),_display_(Seq[Any](/*99.43*/value)),format.raw/*99.48*/("""</td></tr>
	    		""")))})),format.raw/*100.6*/("""		
	    	""")))})),format.raw/*101.7*/("""
	    </table>
   	""")))})),format.raw("""
""")))} else {_display_(Seq[Any](format.raw("""
	"""),_display_(Seq[Any](main("Unknown Flow", "", 1) {_display_(Seq[Any](format.raw("""
		Oops! This step does not exist.
	""")))})),format.raw("""
""")))})))
}
        
    }
    
    // Passes both arguments to apply unchanged, so render and apply always produce identical
    // output.
    def render(step:FlowStep,flowId:String): play.api.templates.Html = apply(step,flowId)
    
    // Wraps apply as a function value, so the template can be handed to code that expects a
    // (FlowStep, String) => Html.
    def f:((FlowStep,String) => play.api.templates.Html) = (step,flowId) => apply(step,flowId)
    
    // Returns the template object itself, typed as its own singleton type.
    def ref: this.type = this

}

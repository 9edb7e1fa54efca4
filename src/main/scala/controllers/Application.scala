/*
 * Serves pages over flows parsed afresh, on every request, from the folder named by logs.dir,
 * narrowing the flows map to what each page needs; download sends the file at a given path, or a
 * not-found page when no file is there.
 */
package controllers

import java.io.File
import play.api.Play.current
import play.api.mvc._
import org.ow2.petals.log.parser.LogParser
import utils.MiscUtils

object Application extends Controller {

  // The flows are read again from the logs folder on each request.
  private def flows = LogParser.parse(new File(current.configuration.getString("logs.dir").get))

  def index = Action { Ok(views.html.flows(flows, null)) }

  def flow(flowId: String) = Action { Ok(views.html.flows(flows.filterKeys(_ == flowId), flowId)) }

  def step(flowId: String, stepId: String) = Action {
    // An unknown flow or step id reaches the step template as null.
    Ok(views.html.step(flows.getOrElse(flowId, Nil).find(_.getId == stepId).orNull, flowId))
  }

  def download(file: String) = Action {
    if (MiscUtils.exists(file)) Ok.sendFile(new File(file)) else NotFound(views.html.dl_error(file))
  }

  def about = Action { Ok(views.html.about()) }
}

// Stand-in for the log parser library, which no registry serves: builds flows from MONIT trace lines.
package org.ow2.petals.log.parser

import java.io.File
import java.nio.file.Files
import scala.collection.JavaConversions._
import scala.collection.mutable
import org.ow2.petals.log.parser.api.model.FlowStep

object LogParser {

  private val Pair = """(\w+) = '([^']*)'""".r

  // Reads every file in the folder; flows by id, in the order they begin, each with its steps.
  def parse(folder: File): collection.Map[String, Seq[FlowStep]] = {
    val flows = mutable.LinkedHashMap[String, mutable.Buffer[FlowStep]]()
    for (file <- Option(folder.listFiles).toSeq.flatten.filter(_.isFile).sortBy(_.getName);
         line <- Files.readAllLines(file.toPath) if line.contains(" MONIT ")) {
      val properties = new java.util.LinkedHashMap[String, String]
      for (m <- Pair.findAllMatchIn(line)) properties.put(m.group(1), m.group(2))
      val (flowId, stepId) = (properties.get("flowInstanceId"), properties.get("flowStepId"))
      val code = String.valueOf(properties.get("traceCode"))
      if (code.endsWith("Begin"))
        flows.getOrElseUpdate(flowId, mutable.Buffer()) += new FlowStep(stepId, file, properties)
      else if (code.endsWith("End") || code.endsWith("Failure"))
        for (step <- flows.getOrElse(flowId, Nil).find(_.getId == stepId)) {
          step.outcomeProperties = properties
          step.failure = code.endsWith("Failure")
        }
    }
    flows
  }
}

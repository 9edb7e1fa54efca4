// Stand-in for the log parser library's flow step, which no registry serves.
package org.ow2.petals.log.parser.api.model

import java.io.File
import java.util.{Map => JMap}

class FlowStep(id: String, logFile: File, beginProperties: JMap[String, String]) {

  // Set from the step's End or Failure line; null until then.
  var outcomeProperties: JMap[String, String] = null
  var failure = false

  def getId() = id
  def getLogFile() = logFile
  def getBeginProperties() = beginProperties
  def getOutcomeProperties() = outcomeProperties
  def isFailure() = failure
}

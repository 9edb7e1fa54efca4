package utils

object MiscUtils {

  // True when a file is at that path.
  def exists(path: String): Boolean = new java.io.File(path).isFile
}

// Stand-in: the template types' Play 2.0-2.2 names, as aliases of the Twirl types of Play 2.3.
package play

package object templates {
  type BaseScalaTemplate[T <: play.twirl.api.Appendable[T], F <: play.twirl.api.Format[T]] = play.twirl.api.BaseScalaTemplate[T, F]
  type Format[T <: play.twirl.api.Appendable[T]] = play.twirl.api.Format[T]
}

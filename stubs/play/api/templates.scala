// Stand-in: the template traits' Play 2.0-2.2 names, over the Twirl traits of Play 2.3.
package play.api.templates

trait Template0[R] extends play.twirl.api.Template0[R]
trait Template1[A, R] extends play.twirl.api.Template1[A, R]
trait Template2[A, B, R] extends play.twirl.api.Template2[A, B, R]
trait Template4[A, B, C, D, R] extends play.twirl.api.Template4[A, B, C, D, R]

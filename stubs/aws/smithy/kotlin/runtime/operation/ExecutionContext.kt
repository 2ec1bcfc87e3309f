// Stand-in for the runtime library that the service client's files import: the context of one
// operation call.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext

package app.common.core.base.util.helper

typealias StepRunner = framework.app.base.helper.StepRunner

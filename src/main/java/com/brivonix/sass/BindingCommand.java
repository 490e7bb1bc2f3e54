/*
 * Single-method callback that receives a boolean through execute.
 */
package com.brivonix.sass;

/**
 * 封装一个回调命令。
 */
public interface BindingCommand {
    void execute(boolean on);
}

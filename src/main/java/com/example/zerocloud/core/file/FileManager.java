package com.example.zerocloud.core.file;

/**
 * Description: 用户操作文件的管理器（传输页只用作字段类型）
 */
public class FileManager {
}

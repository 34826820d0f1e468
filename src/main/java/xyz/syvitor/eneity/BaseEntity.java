package xyz.syvitor.eneity;

import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 基础实体类，存放实体的公有属性
 */

@Data
public class BaseEntity {
    /**
     * id
     */
    @TableId
    private String id;

    /**
     * 创建时间
     */
    private LocalDateTime birthTime;

    /**
     * 是否启用
     */
    private boolean isEnable;

}

/*
 * Sample user adding a name and stored password hash to BaseEntity.
 */
package com.example;

import lombok.Data;
import xyz.syvitor.eneity.BaseEntity;

/**
 * 示例用户
 */
@Data
public class User extends BaseEntity {

    private String name;

    private String password;
}
